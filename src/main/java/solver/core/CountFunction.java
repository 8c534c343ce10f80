/*
 * Reads getCount() from an entry, casting it to ResultBuilder when kind is 0 and to LinearResult
 * otherwise. FOR_RESULT and FOR_LINEAR are the two shared instances.
 */
package solver.core;

import java.util.function.Function;
import model.AbstractResult;
import vector.LinearResult;

public final class CountFunction implements Function {
  public static final CountFunction FOR_RESULT = new CountFunction(0);
  public static final CountFunction FOR_LINEAR = new CountFunction(1);
  public final int kind;

  @Override
  public final Object apply(Object entry) {
    AbstractResult result;
    switch (this.kind) {
      case 0:
        result = (ResultBuilder) entry;
        break;
      // Any kind other than 0 takes the linear cast.
      default:
        result = (LinearResult) entry;
    }

    return result.getCount();
  }

  public CountFunction(int kind) {
    this.kind = kind;
  }
}
