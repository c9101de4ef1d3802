// Stand-in for the game's sheep.
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public class EntitySheep extends EntityAnimal {
  public EntitySheep(World world) {
    super(world);
    field_70130_N = 0.9F;
    field_70131_O = 1.3F;
  }
}
