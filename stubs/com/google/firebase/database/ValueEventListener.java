package com.google.firebase.database;

/** Stand-in for the Realtime Database's listener of a node's value (see FirebaseDatabase). */
public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
