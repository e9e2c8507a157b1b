/*
 * Registers a reporting subsystem for delivery phone numbers on a daily interval that has nothing
 * to send yet: wantToSend returns null and doSend returns false.
 */
package org.fenberex.dialmyapp.deliveryphonenumber;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import org.fenberex.dialmyapp.app.ValueReportingSubsystem;

public class DeliveryPhoneNumberManager extends ValueReportingSubsystem
{
	/**
	 * Equals 86,400,000 ms and is used as the report interval.
	 */
	static final public Long DAY_MILLIS  = TimeUnit.DAYS.toMillis(1);
	static final public Long WEEK_MILLIS = TimeUnit.DAYS.toMillis(7);

	public DeliveryPhoneNumberManager(Context application)
	{
		super(application,"DeliveryPhoneNumberManager", "delivery phone");
	}

	@Override
	public Long getReportInterval()
	{
		return DAY_MILLIS;
	}

	@Override
	public boolean doSend(Object valueToSend) throws Exception
	{
		// nothing is sent yet
		return false;
	}

	@Override
	public Object wantToSend()
	{
		return null;
	}

}
