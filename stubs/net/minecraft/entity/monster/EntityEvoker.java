// Stand-in for the game's evoker.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityEvoker extends EntityLiving {
  public EntityEvoker(World world) {
    super(world);
  }
}
