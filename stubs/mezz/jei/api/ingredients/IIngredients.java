// Stand-in for JEI's recipe ingredients.
package mezz.jei.api.ingredients;

import java.util.List;

public interface IIngredients {
  <T> void setInput(Class<T> type, T input);

  <T> void setOutputs(Class<T> type, List<T> outputs);
}
