// Stand-in for the game's item list: the spawn egg.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
  public static final Item field_151063_bx = new Item("minecraft:spawn_egg");
}
