/* Stand-in for the maker's library me.selrovex.dear_sun, which no registry serves: only what this project calls. */
package me.selrovex.dear_sun.exception;

/** Thrown where an operation is refused. */
public class OperationNotAvailableException extends RuntimeException {
	/** Who refuses the operation. */
	public enum Operator {
		UNKNOWN
	}

	public OperationNotAvailableException(final Operator operator, final String operation, final Throwable cause) {
		super(operation + " is not available (" + operator + ')', cause);
	}
}
