// Stand-in for the game's entity: its size and the name the host gives it.
package net.minecraft.entity;

import net.minecraft.world.World;

public class Entity {
  public float field_70130_N = 0.6F;
  public float field_70131_O = 1.8F;
  private String customName;

  public Entity(World world) {}

  public void func_96094_a(String name) {
    customName = name;
  }

  public String func_95999_t() {
    return customName;
  }
}
