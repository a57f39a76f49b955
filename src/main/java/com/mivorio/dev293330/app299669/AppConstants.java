/*
 * Declares a final class that holds no members and adds no behavior.
 */
package com.mivorio.dev293330.app299669;

public final class AppConstants
{
}
