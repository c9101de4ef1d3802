// Stand-in for the game's bat: it hangs when built.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityBat extends EntityLiving {
  private boolean hanging = true;

  public EntityBat(World world) {
    super(world);
    field_70130_N = 0.5F;
    field_70131_O = 0.9F;
  }

  public boolean func_82235_h() {
    return hanging;
  }

  public void func_82236_f(boolean hanging) {
    this.hanging = hanging;
  }
}
