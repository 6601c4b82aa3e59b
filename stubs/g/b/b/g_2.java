// Kotlin's Intrinsics under the shrunk name that the decompiled activities call: each member hands
// on to kotlin.jvm.internal.Intrinsics in kotlin-stdlib.
package g.b.b;

import kotlin.jvm.internal.Intrinsics;

public final class g_2 {
  public static void a(Object value, String expression) {
    Intrinsics.checkExpressionValueIsNotNull(value, expression);
  }

  public static void a() {
    Intrinsics.throwNpe();
  }

  public static void b(String propertyName) {
    Intrinsics.throwUninitializedPropertyAccessException(propertyName);
  }

  public static void a(String parameterName) {
    Intrinsics.checkNotNullParameter(null, parameterName);
  }
}
