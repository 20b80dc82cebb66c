package app.screens;

import ads.Action;

import io.realm.Case;

public final class CaseActionRunner implements Action {
    public final int action;
    public final Case target;

    public CaseActionRunner(Case activity, int i) {
        this.action = i;
        this.target = activity;
    }

    @Override
    public final void run() {
        int i = this.action;
        Case caseR = this.target;
        // There are only two outcomes. Cases 1 and 2 call Case.z. Every other value, including
        // out-of-range ones, calls Case.A.
        switch (i) {
            case 0:
                Case.A(caseR);
                break;
            case 1:
                Case.z(caseR);
                break;
            case 2:
                Case.z(caseR);
                break;
            case 3:
                Case.A(caseR);
                break;
            case 4:
                Case.A(caseR);
                break;
            default:
                Case.A(caseR);
                break;
        }
    }
}
