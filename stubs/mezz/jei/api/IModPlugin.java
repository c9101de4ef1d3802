// Stand-in for JEI's plugin interface.
package mezz.jei.api;

import mezz.jei.api.recipe.IRecipeCategoryRegistration;

public interface IModPlugin {
  void registerCategories(IRecipeCategoryRegistration registry);

  void register(IModRegistry registry);
}
