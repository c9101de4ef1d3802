// Stand-in for the game's giant zombie.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityGiantZombie extends EntityLiving {
  public EntityGiantZombie(World world) {
    super(world);
  }
}
