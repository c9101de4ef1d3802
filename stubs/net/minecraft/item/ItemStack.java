// Stand-in for the game's item stack: an item and its tag.
package net.minecraft.item;

import net.minecraft.nbt.NBTTagCompound;

public class ItemStack {
  private final Item item;
  private NBTTagCompound tag;

  public ItemStack(Item item) {
    this.item = item;
  }

  public void func_77982_d(NBTTagCompound tag) {
    this.tag = tag;
  }

  public boolean func_77942_o() {
    return tag != null;
  }

  public NBTTagCompound func_77978_p() {
    return tag;
  }

  public boolean func_77969_a(ItemStack other) {
    // Compares only the item, since this stub has no damage; the game also compares damage.
    return other != null && item == other.item;
  }

  @Override
  public String toString() {
    return item + (tag == null ? "" : tag.toString());
  }
}
