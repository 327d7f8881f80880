/*
 * Checks ValidPropertyUtil against a small Bean whose fields each carry one annotation and start
 * at a passing value, then against a real ZXFZServiceBo to show inherited fields are read. Each
 * case breaks one field on a fresh Bean so only that field's message can answer.
 */
package com.elrivia.basedata.api.utils;

import com.elrivia.basedata.api.annotation.validate.MaxSize;
import com.elrivia.basedata.api.annotation.validate.MinSize;
import com.elrivia.basedata.api.annotation.validate.NotEmpty;
import com.elrivia.basedata.api.annotation.validate.NotNull;
import com.elrivia.basedata.api.bo.doc_service.ZXFZServiceBo;

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ValidPropertyUtilTest {

    /**
     * Values sit on the bounds: "abc" is exactly max 3 and "ab" exactly min 2.
     */
    static class Bean {
        @NotNull(message = "price")
        BigDecimal price = BigDecimal.ONE;
        @NotEmpty(message = "unit")
        String unit = "1";
        @MaxSize(max = 3, message = "too long")
        String code = "abc";
        @MinSize(min = 2, message = "too short")
        String name = "ab";
        /**
         * isNull = false turns the null check off, so this unset field never fails.
         */
        @NotNull(isNull = false)
        Integer optional;
    }

    @Test
    void eachAnnotationFailsWithItsMessageAndPassesAtItsBound() {
        assertTrue(ValidPropertyUtil.validate(new Bean()).isSuccess());
        Bean bean = new Bean();
        bean.price = null;
        assertFailure("price", bean);
        bean = new Bean();
        bean.unit = "";
        assertFailure("unit", bean);
        // Null counts as empty, just as "" does.
        bean.unit = null;
        assertFailure("unit", bean);
        bean = new Bean();
        bean.code = "abcd";
        assertFailure("too long", bean);
        bean = new Bean();
        bean.name = "a";
        assertFailure("too short", bean);
    }

    @Test
    void sizeChecksLeaveANullToTheNullChecks() {
        Bean bean = new Bean();
        bean.code = null;
        bean.name = null;
        assertTrue(ValidPropertyUtil.validate(bean).isSuccess());
    }

    @Test
    void theFirstFailingFieldAnswersAndParentFieldsAreRead() {
        Bean bean = new Bean();
        bean.price = null;
        // Both fields fail; price is expected because it is checked first.
        bean.unit = null;
        assertFailure("price", bean);
        ZXFZServiceBo serviceBo = new ZXFZServiceBo();
        // Only this own field is set, so an inherited @NotNull field without a message fails with
        // the annotation's default message.
        serviceBo.setOuterCourtyard(1);
        assertFailure("字段值不能为null！", serviceBo);
    }

    @Test
    void aMissingConfigIsRefused() {
        assertFailure("服务配置参数不能为空", null);
    }

    private static void assertFailure(String message, Object bean) {
        ValidateResult result = ValidPropertyUtil.validate(bean);
        assertFalse(result.isSuccess());
        assertEquals(message, result.getMessage());
    }
}
