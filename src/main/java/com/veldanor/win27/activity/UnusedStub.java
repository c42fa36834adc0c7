/*
 * Declares an empty final class with no fields or methods.
 */
package com.veldanor.win27.activity;

public final class UnusedStub {}
