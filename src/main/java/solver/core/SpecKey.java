/*
 * Key that adds a KeySpec, three flags and an optional fallback factory to the base fields of
 * KeySpec.KeyBase. Equality, hashing and ordering start from the base class and then bring in only
 * the spec's identifier and the three flags. The nested Builder gathers flags and can create a
 * spec builder through getBase(); build() then turns its include flags into the key's flags.
 */
package solver.core;

import java.util.Objects;
import model.AbstractResult;
import model.KeyConfig;
import model.KeySpec;

public class SpecKey extends KeySpec.KeyBase implements Comparable<SpecKey> {
  public final ElementFactory fallback;
  public final boolean strictFlag;
  public final boolean lazyFlag;
  public final boolean cachedFlag;
  public KeySpec key;

  public SpecKey(
      boolean flagA,
      boolean flagB,
      boolean flagC,
      boolean strictFlag,
      KeySpec key,
      boolean lazyFlag,
      boolean cachedFlag,
      KeyConfig.KeyCache cache,
      boolean flagD,
      boolean flagE,
      boolean flagF,
      ElementFactory fallback) {
    // The base flags go up in a different order from the parameters, with flagF first.
    super(flagF, flagA, flagB, flagC, cache, flagD, flagE);
    this.strictFlag = strictFlag;
    this.lazyFlag = lazyFlag;
    this.cachedFlag = cachedFlag;
    this.key = key;
    this.fallback = fallback;
  }

  public KeySpec getSpec() {
    return this.key;
  }

  public ElementFactory getFallbackOrDefault() {
    ElementFactory fallback = this.fallback;
    // A null fallback resolves to the default factory on every call.
    return fallback != null ? fallback : AbstractResult.defaultFactory();
  }

  @Override
  public Object clone() throws CloneNotSupportedException {
    SpecKey specKey;

    try {
      specKey = (SpecKey) super.clone();
      // The clone receives key.duplicate() rather than sharing this key's spec reference.
      specKey.key = this.key.duplicate();
    } catch (CloneNotSupportedException e) {
      // A failed clone returns null instead of throwing.
      return null;
    }

    return specKey;
  }

  @Override
  public boolean equals(Object obj) {
    boolean equal;
    // From the spec, only key.identifier is compared, so other spec contents do not affect
    // equality.
    if (obj instanceof SpecKey && super.equals(obj)) {
      SpecKey other = (SpecKey) obj;
      if (Objects.equals(this.key.identifier, other.key.identifier)
          && this.strictFlag == other.strictFlag
          && this.lazyFlag == other.lazyFlag
          && this.cachedFlag == other.cachedFlag) {
        equal = true;
        return equal;
      }
    }

    equal = false;
    return equal;
  }

  @Override
  public int hashCode() {
    // The identifier hash is shifted left 6 bits and OR-ed with the base hash, and the three flags
    // set bits 15, 16 and 17 (32768, 65536, 131072).
    int hash = super.hashCode() | this.key.identifier.hashCode() << 6;
    if (this.strictFlag) {
      hash |= 32768;
    }

    if (this.lazyFlag) {
      hash |= 65536;
    }

    if (this.cachedFlag) {
      hash |= 131072;
    }

    return hash;
  }

  /**
   * Gives the same result as clone() but has no checked exception in its signature.
   */
  public SpecKey copy() {
    SpecKey specKey;

    try {
      specKey = (SpecKey) super.clone();
      specKey.key = this.key.duplicate();
    } catch (CloneNotSupportedException e) {
      return null;
    }

    return specKey;
  }

  @Override
  public int compareTo(SpecKey obj) {
    // Ordering: base flags through compareFlags, then identifier, then strictFlag, lazyFlag and
    // cachedFlag, with false before true.
    int result = this.compareFlags(obj);
    if (result == 0) {
      result = this.key.identifier.compareTo(obj.key.identifier);
      if (result == 0) {
        result = Boolean.compare(this.strictFlag, obj.strictFlag);
        if (result == 0) {
          result = Boolean.compare(this.lazyFlag, obj.lazyFlag);
          if (result == 0) {
            result = Boolean.compare(this.cachedFlag, obj.cachedFlag);
          }
        }
      }
    }

    return result;
  }

  public static class Builder extends KeySpec.KeyBase.Builder {
    public static KeySpec DEFAULT_SPEC;
    public KeySpec.KeySpecBuilder specBuilder;
    public ElementFactory fallback;
    public boolean includeA;
    public boolean includeB;
    public boolean includeC;

    static {
      KeySpec.KeySpecBuilder defaults = new KeySpec.KeySpecBuilder();
      defaults.flagA = false;
      defaults.flagC = false;
      defaults.flagD = false;
      defaults.flagE = false;
      defaults.flagB = false;
      Builder keyBuilder = defaults.keyBuilder();
      keyBuilder.includeA = false;
      DEFAULT_SPEC = keyBuilder.parent.toSpec();
    }

    public Builder() {
      super();
      // All include flags start true; build() maps includeA, includeB and includeC to strictFlag,
      // lazyFlag and cachedFlag.
      this.includeA = true;
      this.includeB = true;
      this.includeC = true;
    }

    public KeySpec.KeySpecBuilder getBase() {
      KeySpec.KeySpecBuilder specBuilder;
      // On first use, creates the spec builder with all six flags off and copies includeB, as it
      // stands then, into its key builder. Later calls reuse it, and every call runs prepare().
      if (this.specBuilder == null) {
        specBuilder = new KeySpec.KeySpecBuilder();
        specBuilder.flagA = false;
        specBuilder.flagC = false;
        specBuilder.flagD = false;
        specBuilder.flagE = false;
        specBuilder.flagB = false;
        specBuilder.flagF = false;
        this.specBuilder = specBuilder;
        specBuilder.keyBuilder().includeB = this.includeB;
      }

      specBuilder = this.specBuilder;
      specBuilder.prepare();
      return specBuilder;
    }

    public SpecKey build() {
      // Unless getBase() was called first, every key built here shares the one DEFAULT_SPEC
      // instance.
      return new SpecKey(
          this.flagA,
          this.flagB,
          this.flagC,
          this.includeA,
          this.specBuilder == null ? DEFAULT_SPEC : this.specBuilder.toSpec(),
          this.includeB,
          this.includeC,
          this.cache,
          this.flagD,
          this.flagE,
          this.flagF,
          this.fallback);
    }
  }
}
