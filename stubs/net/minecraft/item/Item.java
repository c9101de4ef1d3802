// Stand-in for the game's item: known by its registry name.
package net.minecraft.item;

public class Item {
  private final String name;

  public Item(String name) {
    this.name = name;
  }

  @Override
  public String toString() {
    return name;
  }
}
