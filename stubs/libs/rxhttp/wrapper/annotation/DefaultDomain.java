// Stand-in for RxHttp (not served): marks the field holding the base URL of relative request paths.
// The stand-in RxHttp class reads that field directly (the real annotation processor is not served).
package rxhttp.wrapper.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.FIELD)
public @interface DefaultDomain {
}
