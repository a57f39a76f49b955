package com.mivorio.dev293330.app299669;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

//Modified InputStream that will actually skip 'n' bytes before returning 

final class ForcedSkipInputStream extends FilterInputStream { 

  public ForcedSkipInputStream(InputStream stream) { 

    super(stream); 

  } 

  @Override
  public final long skip(long size) throws IOException { 

    long total, skipped; 

    total = 0; 

    while(total<size) { 

      // A zero skip may just be a stall, so one byte is read to tell it from end of stream.
      if((skipped=in.skip(size-total)) == 0) { 

        if(read() < 0) break; // check eof 

        skipped=1; 

      } 

      total+=skipped; 

    } 

    // Less than size only when end of stream was reached.
    return total; 

  }    

}
