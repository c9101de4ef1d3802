// Stand-in for JEI's focus: what the player looks up, and how.
package mezz.jei.api.recipe;

public interface IFocus<V> {
  enum Mode {
    INPUT,
    OUTPUT
  }

  V getValue();

  Mode getMode();
}
