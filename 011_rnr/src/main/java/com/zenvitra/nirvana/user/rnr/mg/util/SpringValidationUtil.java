/*
 * Validates a bean against the Bean Validation constraint groups the caller names, through one
 * shared validator.
 */
package com.zenvitra.nirvana.user.rnr.mg.util;

import java.util.Set;

import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.Validator;

/**
 * 按校验分组校验对象
 */
public class SpringValidationUtil {

    /**
     * Built once when the class loads; Bean Validation validators are thread-safe, so all callers
     * share this instance.
     */
    private static final Validator VALIDATOR = Validation.buildDefaultValidatorFactory().getValidator();

    private SpringValidationUtil() {
    }

    public static <T> Set<ConstraintViolation<T>> groupVerificationParameters(T bean, Class<?>... groups) {
        // With no groups passed, the Default group is used; an empty set means the bean passed.
        return VALIDATOR.validate(bean, groups);
    }
}
