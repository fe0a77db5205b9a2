// Stand-in for the bank-pay core's custom encryption hook (the app may register one).
package worker;

public interface CustomEncryptioner {
}
