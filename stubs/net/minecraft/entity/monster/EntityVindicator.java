// Stand-in for the game's vindicator.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityVindicator extends EntityLiving {
  public EntityVindicator(World world) {
    super(world);
  }
}
