/*
 * Instances can be created only from within this package, since the constructor is
 * package-private.
 */
package com.mivorio.dev293330.app299669;

public final class PrivateConstructorToken
{
    PrivateConstructorToken() {}
}
