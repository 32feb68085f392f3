/*
 * Parceler wrapper for Instruction. The first time write sees an object it emits an identity key
 * followed by six values read through the getters; read rebuilds an Instruction through the
 * setters in the same sequence. Each writeToParcel or createFromParcel call gets a fresh
 * IdentityCollection that maps keys to instances, so an object repeated within one parcel is
 * written once and restored as one instance.
 */
package ir.valvilix.data.remote.api.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Instruction$$Parcelable
implements Parcelable, ParcelWrapper<Instruction>
{
  public static final Parcelable.Creator<Instruction$$Parcelable> CREATOR = new Parcelable.Creator()
  {
    public Instruction$$Parcelable createFromParcel(Parcel parcel)
    {
      return new Instruction$$Parcelable(Instruction$$Parcelable.read(parcel, new IdentityCollection()));
    }
    
    public Instruction$$Parcelable[] newArray(int size) {
      return new Instruction$$Parcelable[size];
    }
  };
  private Instruction instruction;
  
  public Instruction$$Parcelable(Instruction instruction) {
    this.instruction = instruction;
  }
  
  public static Instruction read(Parcel parcel, IdentityCollection identityRegistry) {
    // A stored identity returns the existing instance, while a reserved but unfinished one signals
    // a reference loop and throws.
    int identity = parcel.readInt();
    if (identityRegistry.containsKey(identity)) {
      if (identityRegistry.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Instruction)identityRegistry.get(identity);
    }
    // The instance is placed under a reserved key before its fields are read, and under its parcel
    // identity only after all six setters have run.
    int reserveId = identityRegistry.reserve();
    Instruction instruction = new Instruction();
    identityRegistry.put(reserveId, instruction);
    // The read order must mirror write: a string, an int, then four strings, ending with the
    // title.
    instruction.setFile_Name(parcel.readString());
    instruction.setFormat(parcel.readInt());
    instruction.setDescription(parcel.readString());
    instruction.setLinkAddress(parcel.readString());
    instruction.setFormat_Name(parcel.readString());
    instruction.setTitle(parcel.readString());
    identityRegistry.put(identity, instruction);
    return instruction;
  }
  
  public static void write(Instruction instruction, Parcel parcel, int parcelableFlags, IdentityCollection identityRegistry) {
    // The flags argument is reused for the key lookup. -1 means the object is not yet registered;
    // put then assigns a new key and returns it, and that key is written before the fields.
    parcelableFlags = identityRegistry.getKey(instruction);
    if (parcelableFlags != -1) {
      parcel.writeInt(parcelableFlags);
    } else {
      parcel.writeInt(identityRegistry.put(instruction));
      parcel.writeString(instruction.getFile_Name());
      parcel.writeInt(instruction.getFormat());
      parcel.writeString(instruction.getDescription());
      parcel.writeString(instruction.getLinkAddress());
      parcel.writeString(instruction.getFormat_Name());
      parcel.writeString(instruction.getTitle());
    } 
  }
  
  public int describeContents() {
    return 0;
  }
  
  public Instruction getParcel() {
    return this.instruction;
  }
  
  public void writeToParcel(Parcel parcel, int flags) {
    write(this.instruction, parcel, flags, new IdentityCollection());
  }
}
