// Stand-in for the game's resource location: domain and path.
package net.minecraft.util;

public class ResourceLocation {
  private final String domain;
  private final String path;

  public ResourceLocation(String location) {
    // Case is kept as given, unlike the game, which lowercases domain and path.
    this(location.contains(":") ? location.substring(0, location.indexOf(':')) : "minecraft",
        location.substring(location.indexOf(':') + 1));
  }

  public ResourceLocation(String domain, String path) {
    this.domain = domain;
    this.path = path;
  }

  public String func_110623_a() {
    return path;
  }

  @Override
  public String toString() {
    return domain + ":" + path;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof ResourceLocation && other.toString().equals(toString());
  }

  @Override
  public int hashCode() {
    return toString().hashCode();
  }
}
