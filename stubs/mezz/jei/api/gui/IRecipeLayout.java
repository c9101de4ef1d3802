// Stand-in for JEI's recipe layout.
package mezz.jei.api.gui;

public interface IRecipeLayout {
  IGuiItemStackGroup getItemStacks();
}
