// Stand-in for the game's squid.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

/**
 * Extends EntityLiving directly, while the game's squid extends EntityWaterMob.
 */
public class EntitySquid extends EntityLiving {
  public EntitySquid(World world) {
    super(world);
    field_70130_N = 0.8F;
    field_70131_O = 0.8F;
  }
}
