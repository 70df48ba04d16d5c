/*
 * Pairs a name with an annotation instance. WrapperFactory.wrap builds it when the value is an
 * Annotation.
 */
package reflection;

import java.lang.annotation.Annotation;

public final class AnnotationWrapper extends Wrapper implements element.AnnotationValue {
    public final Annotation annotation;

    public AnnotationWrapper(names.Name name, Annotation annotation) {
        super(name);
        this.annotation = annotation;
    }
}
