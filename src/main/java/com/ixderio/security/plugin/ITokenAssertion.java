/*
 * Read-only view of a policy token assertion: its primary or supporting type, token description,
 * inclusion mode and any named properties.
 */
package com.ixderio.security.plugin;

public interface ITokenAssertion
{
	/* Applicable to

				Symmantic Binding:
				--------------------
					- SymmetricTokenAsserion
					- InitiatorToken
					- RecepientToken
	               */   

	public static final String REQUIRE_DERIVED_KEYS															= "RequireDerivedKeys";
	public static final String REQUIRE_IMPLIED_DERIVED_KEYS											= "RequireImpliedDerivedKeys";
	public static final String REQUIRE_EXPLICIT_DERIVED_KEYS										= "RequireExplicitDerivedKeys";

	public TokenType getTokenType();
	public ITokenDescription getTokenDescription();
	public TokenInclusion getTokenInclusion();

	/**
	 * Looked up by name, for example with REQUIRE_DERIVED_KEYS or another key above.
	 */
	public Object getProperty( String name );


}
