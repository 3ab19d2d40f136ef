// Stand-in for Cloth Config's shadowed Jankson Comment annotation.
package me.shedaniel.cloth.clothconfig.shadowed.blue.endless.jankson;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Comment {
    String value();
}
