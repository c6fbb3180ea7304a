package com.dorrotro.android.client.asm.core.uaf;

import app.core.TimeProviderImpl;

import com.dorrotro.android.client.utils.IAntiHammeringCallback;
import com.dorrotro.android.uaf.asmcore.AuthenticatorDatabase;

/**
 * Implementation of the anti-hammering mechanism.
 */
public final class AntiHammering extends IAntiHammeringCallback {
	/**
	 * An interface to be implemented by the callback which will be called when the database should be erased.
	 * It allows the data which is not stored in the database to be wiped as well.
	 */
	public static interface IEraseCallback {
		void onErase();
	}

	public enum State {
		BASELINE,
		PROBATION,
		LOCKOUT,
		;
	}
	
	public final AuthenticatorDatabase database;
	public final IEraseCallback eraseCallback;
	
	/**
	 * AntiHammering class constructor, sets members.
	 * 
	 * @param database AuthenticatorDatabase reference
	 * @param eraseCallback Callback to be called when the database should be erased
	 */
	public AntiHammering(AuthenticatorDatabase database, IEraseCallback eraseCallback) {
		this.eraseCallback = eraseCallback;
		this.database = database;
		mTimeProvider = new TimeProviderImpl(21);
	}
	
	@Override
	public int getFailedCount() {
		int failedCount;
		
		// The count is stored as a decimal string. A missing value counts as zero and is written
		// back; a non-numeric value makes parseInt throw NumberFormatException.
		String storedFailedCount = database.getAntiHammeringFailedAttempts();
		if (storedFailedCount != null) {
			failedCount = Integer.parseInt(storedFailedCount);
		} else {
			failedCount = 0;
			database.storeAntiHammeringFailedAttempts(Integer.toString(failedCount));
		}
		
		return failedCount;
	}
	
	/**
	 * Compute the state the anti-hammering mechanism is in.
	 * There is three states the anti-hammering can be in (defined by class constant):
	 * <ul>
	 * <li>baseline
	 * <li>probation
	 * <li>lockout
	 * </ul>
	 * 
	 * @return The state the anti-hammering mechanism is in.
	 */
	public AntiHammering.State computeState() {
		AntiHammering.State state;
		
		int failedCount = getFailedCount();
		
		// LOCKOUT is tested first, so any count at or above the maximum locks out. With a maximum
		// of 5, counts 1 to 4 are PROBATION and 5 or more is LOCKOUT.
		if (failedCount >= mMaxFalseAttempts) {
			state = AntiHammering.State.LOCKOUT;
		} else if (failedCount > 0) {
			state = AntiHammering.State.PROBATION;
		} else {
			state = AntiHammering.State.BASELINE;
		}
		
		return state;
	}
	
	/** 
	 * Returns the remaining wait time inside the lockout state.
	 * If the lockout state is reached and no lockout period is configured, the database is erased.
	 * 
	 * @return  The number of milliseconds to wait before sending an authentication request
	 *          will be successful, or zero if the system is not locked out.
	 */
	@Override
	public long getLockedState() {
		long waitMilliseconds = 0;
		
		AntiHammering.State state = computeState();
		if (state == AntiHammering.State.LOCKOUT) {
			// With no lockout period, lockout wipes the database instead of waiting. onErase runs
			// first so data outside the database is cleared too, and the AK config is read before
			// the wipe and stored again after it.
			if (mLockoutPeriod == 0) {
				String akConfig = database.getAKConfig();
				eraseCallback.onErase();
				database.eraseDatabase();
				database.storeAKConfig(akConfig);
			}
		}
		
		// Recomputed because the wipe above may have changed the stored count.
		state = computeState();
		if (state == AntiHammering.State.LOCKOUT) {
			if (mLockoutPeriod != 0) {
				long now = mTimeProvider.getCurrentTime();
				long lastFailedTime = 0;
				
				String failedTime = database.getAntiHammeringFailedTime();
				if (failedTime != null) {
					lastFailedTime = Long.parseLong(failedTime);
				}
				
				// The wait is the period minus the time since the last failure. With a period of
				// 30000 ms and a failure 10000 ms ago, 20000 ms remain. A missing failure time
				// counts as time 0.
				waitMilliseconds = mLockoutPeriod - (now - lastFailedTime);
				
				// Once the period has passed, the count drops to 0, which is BASELINE again.
				if (waitMilliseconds <= 0) {
					database.storeAntiHammeringFailedAttempts(Integer.toString(0));
					waitMilliseconds = 0;
				}
			}
		}
		
		return waitMilliseconds;
	}
		
	/**
	 * Increments the failed attempts count, updates the timestamp of last failure, and computes the lockout state.
	 * 
	 * @return True if the lockout state has been entered, false otherwise.
	 * @throws IllegalArgumentException if lockout state was not checked before this action.
	 */
	@Override
	public boolean incrementFailedCount() {
		int failedCount;
		boolean incrementedFailed = false; 

		AntiHammering.State state = computeState();
		switch (state) {
		case BASELINE:
			database.storeAntiHammeringFailedAttempts(Integer.toString(1));
			// The failure time is only recorded when a probation window is configured.
			if (mProbationPeriod != 0) {
				long now = mTimeProvider.getCurrentTime();
				database.storeAntiHammeringFailedTime(Long.toString(now));
			}
			break;
		case PROBATION:
			long now = mTimeProvider.getCurrentTime();
			long probationWait = 0;
			
			if (mProbationPeriod != 0) {
				long lastFailedTime = 0;
				
				String failedTime = database.getAntiHammeringFailedTime();
				if (failedTime != null) {
					lastFailedTime = Long.parseLong(failedTime);
				}
				
				probationWait = now - lastFailedTime;
				
				// A failure after the probation window has passed starts a new window at count 1
				// instead of adding to the old count.
				if (probationWait > mProbationPeriod) {
					// Re-set probationCount to 1 and re-start the timer
					database.storeAntiHammeringFailedAttempts(Integer.toString(1));
					database.storeAntiHammeringFailedTime(Long.toString(now));
				} else {
					failedCount = getFailedCount() + 1;
					database.storeAntiHammeringFailedAttempts(Integer.toString(failedCount));
				}
			} else {
				failedCount = getFailedCount() + 1;
				database.storeAntiHammeringFailedAttempts(Integer.toString(failedCount));
			}
			
			// re-compute the state in case limit crossed
			if (computeState() == AntiHammering.State.LOCKOUT) {
				// The lockout timer starts at this failure. With no lockout period, the database
				// is wiped at once and the AK config is kept.
				if (mLockoutPeriod != 0) {
					// Set the last failed time to now
					database.storeAntiHammeringFailedTime(Long.toString(now));
				} else {
					String akConfig = database.getAKConfig();
					eraseCallback.onErase();
					database.eraseDatabase();
					database.storeAKConfig(akConfig);
				}
				
				incrementedFailed = true;
			}
			break;
		case LOCKOUT:
			// Callers must check getLockedState first. Counting a failure while locked out is
			// rejected.
			throw new IllegalArgumentException("Lockout state was not checked");
		}
		
		return incrementedFailed;
	}
	
	/**
	 * Resets the number of failed attempts to zero.
	 * 
	 * @return Always true.
	 * @throws IllegalArgumentException if lockout state was not checked before this action.
	 */
	@Override
	public boolean resetFailedCount() {
		AntiHammering.State state = computeState();
		switch (state) {
		case BASELINE:
			break;
		case PROBATION:
			// BASELINE already holds 0, so only PROBATION needs a write.
			database.storeAntiHammeringFailedAttempts(Integer.toString(0));
			break;
		case LOCKOUT:
			throw new IllegalArgumentException("Lockout state was not checked");
		}
		
		return true;
	}
}
