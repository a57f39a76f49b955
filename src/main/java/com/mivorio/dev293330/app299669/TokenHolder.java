/*
 * Holds one shared token, created when this class is first initialized.
 */
package com.mivorio.dev293330.app299669;

final class TokenHolder
{
    public static final PrivateConstructorToken token = new PrivateConstructorToken();
}
