// Stand-in for the game's animal.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityAnimal extends EntityLiving {
  public EntityAnimal(World world) {
    super(world);
  }
}
