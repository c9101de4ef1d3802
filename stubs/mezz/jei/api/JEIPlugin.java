// Stand-in for JEI's plugin annotation: marks the class JEI builds.
package mezz.jei.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface JEIPlugin {}
