/*
 * Declares a field annotation, kept at runtime for reflection, that carries a minimum length (0
 * unless set) and a message for values that are too short.
 */
package com.elrivia.basedata.api.annotation.validate;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Inherited
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface MinSize {
    int min() default 0;
    String message() default "字符串长度过短";
}
