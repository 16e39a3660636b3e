package com.quarira.transkey;

public interface ITransKeyActionListenerEx {
    // 0 = a key was added, 1 = the last key was deleted, 2 = the input was cleared
    void input(int kind);
}
