/*
 * Holds no state or behaviour beyond what BaseViewModel provides.
 */
package prizes.vm;

import app.settings.sync.BaseViewModel;

public final class PrizesPlaceholderViewModel extends BaseViewModel {
}
