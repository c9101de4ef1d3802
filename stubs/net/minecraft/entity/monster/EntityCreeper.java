// Stand-in for the game's creeper.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

/**
 * Extends EntityLiving directly, while the game's creeper extends EntityMob.
 */
public class EntityCreeper extends EntityLiving {
  public EntityCreeper(World world) {
    super(world);
    field_70131_O = 1.7F;
    field_70728_aV = 5;
  }
}
