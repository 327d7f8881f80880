/*
 * Declares a runtime-kept field annotation that marks a field for a non-empty check. It carries a
 * flag that is true unless set, plus an error message.
 */
package com.elrivia.basedata.api.annotation.validate;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 非空验证
 */
@Documented
@Inherited
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface NotEmpty {

    boolean isEmpty() default true;

    String message() default "字段不能为空！";
}
