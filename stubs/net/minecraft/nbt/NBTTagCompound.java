// Stand-in for the game's compound tag: strings and compounds by key.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class NBTTagCompound {
  private final Map<String, Object> values = new LinkedHashMap<>();

  public void func_74778_a(String key, String value) {
    values.put(key, value);
  }

  public void func_74782_a(String key, NBTTagCompound value) {
    values.put(key, value);
  }

  public boolean func_74764_b(String key) {
    return values.containsKey(key);
  }

  public NBTTagCompound func_74775_l(String key) {
    Object value = values.get(key);
    return value instanceof NBTTagCompound ? (NBTTagCompound) value : new NBTTagCompound();
  }

  public String func_74779_i(String key) {
    Object value = values.get(key);
    return value instanceof String ? (String) value : "";
  }

  @Override
  public String toString() {
    // Prints the map form, key=value, unlike the game's {key:"value"} text.
    return values.toString();
  }
}
