/*
 * Empty marker interface with no methods; BaseGmsClient implements it.
 */
package gms.auth;

public interface ConnectionMarker {}
