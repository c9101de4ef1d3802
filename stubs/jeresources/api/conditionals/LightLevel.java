// Stand-in for JER's light level a mob spawns at.
package jeresources.api.conditionals;

public class LightLevel {
  public static final LightLevel any = new LightLevel(-1, false);
  public static final LightLevel hostile = new LightLevel(8, false);

  private final int level;
  private final boolean above;

  public LightLevel(int level, boolean above) {
    this.level = level;
    this.above = above;
  }

  @Override
  public String toString() {
    return level < 0 ? "Any" : (above ? "Above " : "Below ") + level;
  }
}
