// Stand-in for the game's witch.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

/**
 * Extends EntityLiving directly, while the game's witch extends EntityMob.
 */
public class EntityWitch extends EntityLiving {
  public EntityWitch(World world) {
    super(world);
    field_70131_O = 1.95F;
    field_70728_aV = 5;
  }
}
