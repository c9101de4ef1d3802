package net.shadowmage.ancientwarfare;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

/** An entity of a mod the registry plugin leaves out by package, though it can be built. */
public class EntitySoldier extends EntityLiving {
  public EntitySoldier(World world) {
    super(world);
  }
}
