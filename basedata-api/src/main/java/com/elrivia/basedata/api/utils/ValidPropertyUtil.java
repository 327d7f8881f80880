/*
 * validate walks from the bean's runtime class up through its superclasses, stopping before
 * Object, and hands each declared field to check. The first non-null message ends the walk, so a
 * subclass field fails before an inherited one. check tries null, then empty, then length, which
 * keeps a null value out of the length rules.
 */
package com.elrivia.basedata.api.utils;

import com.elrivia.basedata.api.annotation.validate.MaxSize;
import com.elrivia.basedata.api.annotation.validate.MinSize;
import com.elrivia.basedata.api.annotation.validate.NotEmpty;
import com.elrivia.basedata.api.annotation.validate.NotNull;

import java.lang.reflect.Field;

/**
 * 属性验证: reads @NotNull, @NotEmpty, @MaxSize and @MinSize on a bean's fields, its parents'
 * included, and answers the message of the first field that fails.
 */
public class ValidPropertyUtil {

    public static ValidateResult validate(Object bean) {
        if (bean == null) {
            return new ValidateResult("服务配置参数不能为空", false);
        }
        for (Class<?> type = bean.getClass(); type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                String message = check(field, bean);
                if (message != null) {
                    return new ValidateResult(message, false);
                }
            }
        }
        return new ValidateResult().initSuccess();
    }

    private static String check(Field field, Object bean) {
        field.setAccessible(true);
        Object value;
        try {
            value = field.get(bean);
        } catch (IllegalAccessException e) {
            return e.getMessage();
        }
        NotNull notNull = field.getAnnotation(NotNull.class);
        // The check applies only when isNull() is true; @NotNull(isNull = false) lets a null
        // through.
        if (notNull != null && notNull.isNull() && value == null) {
            return notNull.message();
        }
        NotEmpty notEmpty = field.getAnnotation(NotEmpty.class);
        // A blank string such as " " is not empty here.
        if (notEmpty != null && notEmpty.isEmpty() && (value == null || value.toString().isEmpty())) {
            return notEmpty.message();
        }
        if (value == null) {
            return null;
        }
        MaxSize maxSize = field.getAnnotation(MaxSize.class);
        // Length is taken from toString, so a number counts its characters: BigDecimal 1000 is 4.
        // The bound itself passes, as "abc" does under max 3.
        if (maxSize != null && value.toString().length() > maxSize.max()) {
            return maxSize.message();
        }
        MinSize minSize = field.getAnnotation(MinSize.class);
        if (minSize != null && value.toString().length() < minSize.min()) {
            return minSize.message();
        }
        return null;
    }
}
