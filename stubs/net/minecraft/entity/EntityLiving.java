// Stand-in for the game's mob: it carries its experience.
package net.minecraft.entity;

import net.minecraft.world.World;

public class EntityLiving extends EntityLivingBase {
  public int field_70728_aV;

  public EntityLiving(World world) {
    super(world);
  }
}
