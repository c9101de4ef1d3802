// Stand-in for the game's golem.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityGolem extends EntityLiving {
  public EntityGolem(World world) {
    super(world);
  }
}
