/*
 * Checked exception that also carries an int type and an int error code, which default to -1 and
 * MODE_ERROR_UNKNOWN. The static error factories build an instance, with or without a cause, and
 * set both fields in one step.
 */
package com.gardeto.network;

public class NemoException extends Exception {
	public static final int DEFAULT_TYPE	= -1;
	public static final int DEFAULT_ERROR	= NemoResponseConstants.MODE_ERROR_UNKNOWN;
	
	private static final long serialVersionUID = 3494006990810091842L;

	public NemoException() {
	}

	public NemoException(String detailMessage) {
		super(detailMessage);
	}

	public NemoException(Throwable throwable) {
		super(throwable);
	}

	public NemoException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}

	/**
	 * Package-private, so code in this package can read or write these without going through the
	 * setters.
	 */
	int				type = DEFAULT_TYPE;
	int				error = DEFAULT_ERROR;
	
	public void set(int type, int error){
		this.type = type;
		this.error = error;
	}

	public void setType(int type){
		this.type = type;
	}

	public void setError(int error){
		this.error = error;
	
	}
	public int getType(){
		return type;
	}
	
	public int getError(){
		return error;
	}
	
	public static NemoException error(int type){
		return error(type, DEFAULT_ERROR);
	}
	
	public static NemoException error(int type, Throwable cause){
		return error(type, DEFAULT_ERROR, cause);
	}
	
	public static NemoException error(int type, int error){
		NemoException e = new NemoException();
		e.set(type, error);
		return e;
	}
	
	public static NemoException error(int type, int error, Throwable cause){
		// Only the cause reaches the constructor, so the message becomes cause.toString(), or null
		// when cause is null.
		NemoException e = new NemoException(cause);
		e.set(type, error);
		return e;
	}	
	
}
