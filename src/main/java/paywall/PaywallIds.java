/*
 * Immutable value holding a course id, a course item id and a paywall type, compared, hashed and
 * printed by all three fields.
 */
package paywall;

import java.util.Objects;

/**
 * Ids for a particular paywall instance.
 */
public final class PaywallIds {
  private final String courseId;
  private final String courseItemId;
  private final PaywallType type;

  public PaywallIds(String courseId, String courseItemId, PaywallType type) {
    this.courseId = courseId;
    this.courseItemId = courseItemId;
    this.type = type;
  }

  public final String getCourseId() {
    return courseId;
  }

  public final String getCourseItemId() {
    return courseItemId;
  }

  public final PaywallType getType() {
    return type;
  }


  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o instanceof PaywallIds == false) return false;
    PaywallIds other = (PaywallIds) o;

    // Objects.equals treats two null ids as equal instead of throwing.
    if (!Objects.equals(courseId, other.courseId)) return false;
    if (!Objects.equals(courseItemId, other.courseItemId)) return false;
    // Enum constants are singletons, so identity comparison is enough for the type.
    if (type != other.type) return false;
    return true;
  }

  @Override public int hashCode() {
    // Combines the field hashes as (courseId*31 + courseItemId)*31 + type, over the same fields
    // equals compares, so equal ids hash alike.
    int hash = courseId.hashCode();
    hash = hash * 31 + courseItemId.hashCode();
    hash = hash * 31 + type.hashCode();
    return hash;
  }

  @Override public String toString() {
    // Yields, for example, PaywallIds(courseId=c1, courseItemId=i2, type=LESSON).
    StringBuilder result = new StringBuilder("PaywallIds");
    result.append("(courseId=").append(courseId);
    result.append(", ");
    result.append("courseItemId=").append(courseItemId);
    result.append(", ");
    result.append("type=").append(type);
    result.append(")");
    return result.toString();
  }
}
