package com.ixderio.io;

import java.io.ByteArrayOutputStream;

/**
 * In-memory output stream, made with an initial capacity and read back with toString(encoding).
 */
public class ChunkByteArrayOutputStream extends ByteArrayOutputStream
{
   public ChunkByteArrayOutputStream(int in_size)
   {
      super(in_size);
   }
}
