/*
 * One class serves as the step, the result listener and the timer delegate of a broker session,
 * and the step value chooses what each callback does. Any value not listed falls to the default
 * branch of each switch.
 */
package com.brivono.fs.trframework;

public final class SessionStepHandler implements TRBrokerSession.SessionStep, TRBrokerSession.SessionResultListener, UUTimer.TimerDelegate {

    public final int step; // selects the branch each callback takes
    public final TRBrokerSession session;

    @Override
    public void onStepComplete() {
        switch (step) {
            case 1:
                // Step 1 finishes the session with result 0 and a false flag; every other step
                // proceeds.
                session.finish(0, false);
                break;
            default:
                session.proceed();
                break;
        }
    }

    @Override
    public void onStepResult(int result) {
        switch (step) {
            case 0:
                // Step 0 stops the operation timer before the session ends with the result.
                session.connection.operationTimer.cancel();
                session.endWithResult(result);
                break;
            case 6:
                if (result != 0) {
                    session.endWithResult(result);
                } else {
                    TRBrokerSession trBrokerSession = session;
                    // On success, step 6 prepares the session with a step-8 handler, whose
                    // onStepResult ends the session with whatever result it is given, zero
                    // included.
                    SessionStepHandler sessionStepHandler = new SessionStepHandler(trBrokerSession, 8);
                    session.prepare(new BrokerPrepareCallback(trBrokerSession, sessionStepHandler));
                    break;
                }
                break;
            case 7:
                if (result != 0) {
                    session.endWithResult(result);
                    break;
                } else {
                    session.proceed();
                    break;
                }
            case 8:
                session.endWithResult(result);
                break;
            default:
                session.advance();
                break;
        }
    }

    public SessionStepHandler(TRBrokerSession trBrokerSession, int i) {
        this.step = i;
        this.session = trBrokerSession;
    }

    @Override
    public void c() {
        switch (step) {
            case 2:
                session.timerExpired = true;
                session.dispatch(new ResponseHandler2(3));
                return;
            case 4:
                session.onTimeout();
                return;
            default:
                // The timer's default branch finishes the session with its pending result and a
                // true flag, unlike step 1, which passes 0 and false.
                session.finish(session.pendingResult, true);
        }
    }
}
