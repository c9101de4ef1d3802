// Stand-in for the game's villager.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityVillager extends EntityLiving {
  public EntityVillager(World world) {
    super(world);
  }
}
