package unnamed;

import java.security.GeneralSecurityException;

/** Interface for a cryptographic primitive factory. */
public interface PrimitiveFactory {

  /**
   * Builds a primitive from the given key data; fails with GeneralSecurityException.
   */
  CryptoPrimitive createPrimitive(MultiHolder multiKeyDataTypeUrlReader)
      throws GeneralSecurityException;
}
